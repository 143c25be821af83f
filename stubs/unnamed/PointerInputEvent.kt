// Stand-in for Android Compose's PointerInputEvent: its list of pointers (PointerInputEventData).
package unnamed

class PointerInputEvent(@JvmField val pointers: ArrayList<*>)
