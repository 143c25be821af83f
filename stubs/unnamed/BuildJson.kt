package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** Thin hand-on to kotlinx.serialization's Json { ... } builder call, named as the app names it. */
fun buildJson(block: JsonBuilder.() -> Unit): RemoteConfig = RemoteConfig(Json(builderAction = block))
