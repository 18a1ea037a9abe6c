/*
 * Provides coroutine scopes and dispatchers for the application: IO and Main scopes, the IO and
 * Main dispatchers, and a dispatcher backed by one dedicated thread.
 */
package ch.beekeeper.sdk.core.dagger.modules

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

@Module
object DispatcherModule {
    /**
     * SupervisorJob keeps a failed child coroutine from cancelling its siblings or the scope; each
     * call makes a new scope with its own job.
     */
    @Provides
    @JvmStatic
    fun provideIOApplicationScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Provides
    @JvmStatic
    fun provideMainApplicationScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Provides
    @JvmStatic
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @JvmStatic
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Each call starts a new single-thread executor, so work on one returned dispatcher runs one
     * task at a time, but two calls give two separate threads.
     */
    @Provides
    @JvmStatic
    fun provideSingleThreadDispatcher(): CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
}
