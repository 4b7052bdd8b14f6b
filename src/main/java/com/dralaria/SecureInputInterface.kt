package com.dralaria

import com.facebook.bolts.Task

class SecureInputInterface {

    /**
     * Always succeeds with a fixed message and produces no token.
     */
    suspend fun createCardToken(): Result<String> {
        // Aquí simulas una llamada a la API o SDK para crear el token
        // Añade la lógica real para crear el token aquí
        Task.delay(1000L)
        return Result.success("Se ha creado el token de la tarjeta exitosamente.")
    }

}
