package unnamed;

/** Stand-in for androidx.activity's EdgeToEdgeApi35: as API 30 (bar colours are ignored there). */
public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}
