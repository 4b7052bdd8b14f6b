/*
 * Runs SecureInputInterface.createCardToken to completion with runBlocking and expects success
 * carrying its fixed Spanish confirmation message.
 */
package com.dralaria

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SecureInputInterfaceTest {

    @Test
    fun `createCardToken returns its fixed success message`() {
        val result = runBlocking { SecureInputInterface().createCardToken() }
        assertEquals("Se ha creado el token de la tarjeta exitosamente.", result.getOrThrow())
    }
}
