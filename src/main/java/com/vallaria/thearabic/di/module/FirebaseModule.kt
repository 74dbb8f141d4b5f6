package com.vallaria.thearabic.di.module

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.FirebaseDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object FirebaseModule {

    /**
     * [Provides] annotation for define any singleton objects with argument
     *
     * [FirebaseDatabase] used for defining singleton database instance with disk persistence enabled.
     *
     */

    @Provides
    @Singleton
    fun provideFirebaseDatabase(): FirebaseDatabase {
        val database = FirebaseDatabase.getInstance()
        // setPersistenceEnabled must run before any other use of this FirebaseDatabase instance,
        // or it throws; @Singleton keeps this the only call.
        database.setPersistenceEnabled(true)
        return database
    }

    /**
     * [Provides] annotation for define any singleton objects with argument
     *
     * [FirebaseAnalytics] used for defining singleton analytics instance.
     *
     * @param context Context class instance of Application
     *
     */

    @Provides
    @Singleton
    fun provideFirebaseAnalytic(context: Context): FirebaseAnalytics {
        // Returns the app-wide analytics instance for this context.
        return FirebaseAnalytics.getInstance(context)
    }
}
