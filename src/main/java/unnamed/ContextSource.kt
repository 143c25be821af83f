package unnamed

import android.content.Context

/** Hands out the context the downloader's storage works in. */
class ContextSource(@JvmField val context: Context)
