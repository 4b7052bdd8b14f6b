/*
 * Holds one shared object graph for tokenization, which init builds from a CardTokenContext in a
 * fixed chain. The chain runs network module, remote data source, repository, use case, engine and
 * secure inputs, and each is built from the one before. Every getter returns null until init has
 * run. Each later init call drops the old graph and builds a new one.
 */
package com.quanerex.android.tokenization.di

import com.quanerex.android.tokenization.core.SecureInputs
import com.quanerex.android.tokenization.core.TokenizationEngine
import com.quanerex.android.tokenization.core.model.CardTokenContext
import com.quanerex.android.tokenization.core.model.internal.Device
import com.quanerex.android.tokenization.di.module.NetworkModule
import com.quanerex.android.tokenization.di.module.RemoteDataSourceModule
import com.quanerex.android.tokenization.di.module.RepositoryModule
import com.quanerex.android.tokenization.di.module.UseCaseModule
import com.mercadopago.android.px.addons.BehaviourProvider

/**
 * The private constructor means callers can reach the graph only through instance.
 */
internal class Dependencies private constructor() {

    /**
     * The module fields are null before init and are all replaced on every init.
     */
    private var networkModule: NetworkModule? = null
    private var remoteDataSourceModule: RemoteDataSourceModule? = null
    private var repositoryModule: RepositoryModule? = null
    private var useCaseModule: UseCaseModule? = null

    private var tokenizationEngine: TokenizationEngine? = null
    private var secureInputs: SecureInputs? = null

    fun init(cardTokenContext: CardTokenContext) {
        // Clearing first means that if a constructor throws partway through, nothing from the
        // previous graph is left mixed with the new one.
        clear()
        networkModule = NetworkModule(
            cardTokenContext.context,
            cardTokenContext.sessionId,
            cardTokenContext.flowId,
            cardTokenContext.accessToken
        )
        // The Device takes the ESC manager behaviour for the same session and flow ids. If
        // retrofit is null, this module and every later one stay null.
        remoteDataSourceModule = networkModule?.retrofit?.let {
            RemoteDataSourceModule(
                it,
                Device(
                    cardTokenContext.context,
                    BehaviourProvider.getEscManagerBehaviour(cardTokenContext.sessionId, cardTokenContext.flowId)
                ), cardTokenContext.publicKey
            )
        }
        repositoryModule = remoteDataSourceModule?.let { RepositoryModule(it) }
        useCaseModule = repositoryModule?.let { UseCaseModule(it) }

        // The engine and secure inputs are built eagerly, so init throws NullPointerException if
        // any earlier link in the chain is null.
        tokenizationEngine = TokenizationEngine(useCaseModule!!.createCardTokenUseCase)
        secureInputs = SecureInputs(tokenizationEngine!!)

    }

    private fun clear() {
        networkModule = null
        remoteDataSourceModule = null
        repositoryModule = null
        useCaseModule = null
        tokenizationEngine = null
        secureInputs = null
    }

    /**
     * Returns whatever the last init stored, or null if init has not run.
     */
    fun getSecureInputs(): SecureInputs? {
        return secureInputs
    }

    fun getTokenizationEngine(): TokenizationEngine? {
        return tokenizationEngine
    }

    fun getRemoteDataSourceModule(): RemoteDataSourceModule? {
        return remoteDataSourceModule
    }

    fun getRepositoryModule(): RepositoryModule? {
        return repositoryModule
    }

    fun getUseCaseModule(): UseCaseModule? {
        return useCaseModule
    }

    companion object {
        /**
         * By default, lazy creates the single instance once, on first access, with synchronized
         * initialization.
         */
        val instance: Dependencies by lazy {
            Dependencies()
        }
    }

}
