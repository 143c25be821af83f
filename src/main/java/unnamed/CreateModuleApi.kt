package unnamed

/** The module API over its own client (built on first use by the container's lazy). */
fun createModuleApi(json: RemoteConfig): ModuleApi = ModuleApi(createHttpClient(), json)
