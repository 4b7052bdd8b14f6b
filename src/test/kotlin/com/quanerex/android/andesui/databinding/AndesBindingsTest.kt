/*
 * Checks the generated view bindings of the Andes layouts by looking up each binding class by name
 * through reflection, inflating it, and asserting that its root and every public field are
 * non-null. It also checks that bind names the missing view by its resource name when a required
 * view has been removed.
 */
package com.quanerex.android.andesui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.andesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AndesBindingsTest {

    /**
     * Built per test instance through andesActivity, so the inflater below uses a themed context.
     */
    private val activity = andesActivity()
    private val inflater = LayoutInflater.from(activity)

    @Test
    fun everyBindingInflatesItsLayoutWithEveryViewBound() {
        val names = listOf(
            "BottomSheetHeader", "CalendarMonthItem", "FloatingActionButton", "FloatingActionButtonGroup",
            "FloatingActionButtonNested", "Inputstepper", "InternalFabGroup", "LayoutCard", "LayoutCarousel",
            "LayoutCheckbox", "LayoutCodeTextfield", "LayoutDatepicker2", "LayoutDatepicker", "LayoutMessage",
            "LayoutMoneyAmount", "LayoutMoneyAmountCombo", "LayoutMonthItemDatepicker2", "LayoutRadiobutton"
        )
        for (name in names) {
            // Names map to classes through the Andes<Name>Binding pattern, so a misspelled name
            // fails here with ClassNotFoundException.
            val type = Class.forName("com.quanerex.android.andesui.databinding.Andes${name}Binding")
            // Layouts with a <merge> root only inflate into a parent, which then is the root.
            val binding = type.methods.single { it.name == "inflate" && it.parameterCount < 3 }.run {
                if (parameterCount == 1) invoke(null, inflater) else invoke(null, inflater, FrameLayout(activity))
            } as ViewBinding
            assertNotNull(name, binding.root)
            // type.fields lists only public fields, which are the bound views. The name in each
            // message tells which one was null.
            type.fields.forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
        }
    }

    @Test
    fun bindReportsTheMissingViewById() {
        val parent = FrameLayout(activity)
        // Inflating into parent makes parent the root that bind searches later.
        AndesLayoutCardBinding.inflate(inflater, parent)
        val icon = parent.findViewById<View>(R.id.andes_link_icon)!!
        (icon.parent as ViewGroup).removeView(icon)

        val error = assertThrows(NullPointerException::class.java) { AndesLayoutCardBinding.bind(parent) }

        // The expected text uses the full resource name from resources, so it does not depend on
        // how the package prefix is written.
        assertEquals("Missing required view with ID: " + activity.resources.getResourceName(R.id.andes_link_icon), error.message)
    }
}
