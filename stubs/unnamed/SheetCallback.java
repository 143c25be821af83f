// Stand-in for the callbacks a Compose material3 modal bottom sheet keeps (dismiss request, back
// handling): only the type the sheet controller stores.
package unnamed;

public interface SheetCallback {
}
