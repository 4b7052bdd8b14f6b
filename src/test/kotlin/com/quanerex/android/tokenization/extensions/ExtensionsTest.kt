/*
 * Unit tests of the extension functions. formatMonth and formatYear read an MM/YY string. resultOf
 * and mapResult turn a thrown exception into a failed Result, except CancellationException, which
 * still propagates.
 */
package com.quanerex.android.tokenization.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import java.util.Calendar
import java.util.concurrent.CancellationException

class ExtensionsTest {

    @Test
    fun formatMonthAndYear() {
        assertEquals(11, "11/30".formatMonth())
        // The two-digit year goes into the current century: current year / 100 * 100 + 30, so any
        // year from 2000 to 2099 gives 2030.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) / 100 * 100 + 30, "11/30".formatYear())
        // A missing month part gives 0, not null; only a null string gives null.
        assertEquals(0, "/30".formatMonth())
        assertNull(null.formatMonth())
        assertNull(null.formatYear())
    }

    @Test
    fun resultOfAndMapResult() {
        val boom = IllegalStateException("boom")

        assertEquals(2, resultOf { 2 }.getOrThrow())
        assertSame(boom, resultOf { throw boom }.exceptionOrNull())
        // The receiver form of resultOf catches in the same way.
        assertSame(boom, 1.resultOf { throw boom }.exceptionOrNull())
        assertThrows(CancellationException::class.java) { resultOf { throw CancellationException() } }

        assertEquals(3, Result.success(1).mapResult { it + 2 }.getOrThrow())
        assertSame(boom, Result.failure<Int>(boom).mapResult { it + 2 }.exceptionOrNull())
        // An exception thrown by the mapping block is caught too, not only a failure already in
        // the Result.
        assertSame(boom, Result.success(1).mapResult { throw boom }.exceptionOrNull())
        assertThrows(CancellationException::class.java) { Result.success(1).mapResult { throw CancellationException() } }
    }
}
