/*
 * Carries the Context that AppComponentImpl builds the database, preferences and other services
 * from.
 */
package app.config

import android.content.Context

class AppModule(val context: Context)
