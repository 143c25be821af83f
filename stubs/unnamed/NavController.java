package unnamed;

/** Stand-in for androidx.navigation's NavHostController: the controller a NavHost drives. */
public class NavController extends Navigator {
}
