package lib

import android.content.Context

/** The context the library works in; set once when the application starts. */
object LibContext {
    @JvmField
    var context: Context? = null
}
