package com.vallaria.thearabic.di.module

import com.vallaria.thearabic.manager.event.EventLoggerManager
import com.vallaria.thearabic.manager.event.FirebaseEventLoggerManager
import dagger.Binds
import dagger.Module

/**
 * [Module] annotation for define any singleton objects with non-argument
 */

@Module
abstract class AppModule {

    /**
     * Requests for EventLoggerManager receive FirebaseEventLoggerManager; switching loggers only
     * changes this binding.
     */
    @Binds
    abstract fun bindEventLogger(eventLoggerManager: FirebaseEventLoggerManager): EventLoggerManager
}
