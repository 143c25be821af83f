package unnamed;

/** Stand-in for a composable that draws one ModuleCache (the restart body calls render again). */
public interface ModuleCacheView {
    void render(ModuleCache value, ComposeScope composer, int changed);
}
