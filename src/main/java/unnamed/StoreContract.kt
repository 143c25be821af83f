package unnamed

/** Marks the app's preference-backed stores. */
interface StoreContract
