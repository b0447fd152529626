/*
 * Hosts a list of screens in a Compose NavHost, using each screen's getName() as its route.
 * NavigationActivity creates the NavController, the drawer state and one ScreenNavigator that
 * screens use to cancel, advance, open the drawer or finish. It wraps ScreenScaffold in a modal
 * drawer only when drawer content is supplied. ScreenScaffold draws the current screen's top bar
 * and floating action button around the NavHost, and renderNavigationBar can add a bottom bar. The
 * current route is read from the back stack on each recomposition, so the bars follow navigation.
 */
package app.browser

import android.os.Bundle
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.launch

@Composable
fun <I, O> NavigationActivity(
    arg: I,
    content: (@Composable ColumnScope.(closeDrawer: () -> Unit) -> Unit)? = null,
    screens: List<ScreenBase<I, O>>,
    initialScreen: ScreenBase<I, O> = screens.first(),
    showNavigationBar: Boolean,
    onScreenSelected: (ScreenBase<I, O>) -> Unit = {},
    onFinish: (O) -> Unit,
    onCancel: () -> Unit,
) {
    // An empty list is rejected here; the wrap-around in showNextScreen also reads
    // screens.first().
    if (screens.isEmpty()) {
        throw IllegalArgumentException("the screens can't be empty")
    }
    val navController = rememberNavController()

    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)

    val scope = rememberCoroutineScope()
    // remember keeps a single navigator across recompositions, so every screen gets the same
    // instance. It captures navController, scope, drawerState, screens and the callbacks from the
    // first composition.
    val navigator = remember {
        object : ScreenNavigator<O> {
            override fun onCancel() {
                // popBackStack returns false when there is nothing left to pop, so a cancel on the
                // root screen goes to the caller's onCancel.
                if (!navController.popBackStack()) {
                    onCancel()
                }
            }

            // Moves on to the screen after the current one, wrapping around to the first.
            override fun showNextScreen(popCurrent: Boolean) {
                val route = navController.currentBackStackEntry?.destination?.route
                // For example, with screens A, B and C and route C, the index is 2 and
                // getOrNull(3) is null, so A comes next. A route that matches no screen gives
                // index -1, which selects screens[0].
                val routeIndex = screens.indexOfFirst { it.getName() == route }
                val nextScreen = screens.getOrNull(routeIndex + 1) ?: screens.first()
                navController.navigate(nextScreen.getName()) {
                    if (route != null) {
                        // When popCurrent is true the current screen is removed from the back
                        // stack, so back skips it; otherwise it stays below the next screen.
                        popUpTo(route) { inclusive = popCurrent }
                    }
                }
            }

            override fun openDrawer() {
                // drawerState.open() suspends while the drawer animates, so it is launched in the
                // scope tied to this composition.
                scope.launch { drawerState.open() }
            }

            override fun onResult(result: Unit) {
                onFinish(result as O)
            }

        }
    }
    // The Unit key makes this effect run once when it enters composition, so the listener is added
    // once. Each destination route is mapped back to its screen with first, which throws if no
    // screen has that name.
    LaunchedEffect(key1 = Unit) {
        navController.addOnDestinationChangedListener(object :
            NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?
            ) {
                onScreenSelected(screens.first { it.getName() == destination.route })
            }
        })
    }
    // Reading the State's value makes this composable recompose on each navigation. Before the
    // graph is set the route is null, so currentScreen is null and the top bar and FAB are empty.
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
    val currentScreen = currentRoute?.let { route -> screens.first { it.getName() == route } }
    if (content == null) {
        ScreenScaffold(
            arg = arg,
            navigator = navigator,
            navController = navController,
            screens = screens,
            initialScreen = initialScreen,
            currentScreen = currentScreen,
            showNavigationBar = showNavigationBar
        )
    } else {
        // The closeDrawer lambda handed to content launches drawerState.close() in the same scope
        // that openDrawer uses.
        ModalNavigationDrawer(
            drawerContent = {
                ModalDrawerSheet {
                    content(this) {
                        scope.launch { drawerState.close() }
                    }
                }
            },
            modifier = Modifier.fillMaxSize(),
            drawerState = drawerState
        ) {
            ScreenScaffold(
                arg = arg,
                navigator = navigator,
                navController = navController,
                screens = screens,
                initialScreen = initialScreen,
                currentScreen = currentScreen,
                showNavigationBar = showNavigationBar
            )
        }
    }
}

@Composable
fun <I, O> ScreenScaffold(
    arg: I,
    navigator: ScreenNavigator<O>,
    navController: NavHostController,
    screens: List<ScreenBase<I, O>>,
    initialScreen: ScreenBase<I, O>,
    currentScreen: ScreenBase<I, O>?,
    showNavigationBar: Boolean

) {
    Scaffold(
        topBar = {
            currentScreen?.renderTopBar(arg, navigator, currentComposer, 0)
        },
        bottomBar = {
            if (showNavigationBar) {
                // The navigation bar is placed in the Scaffold's bottom slot.
                renderNavigationBar(
                    screens = screens,
                    bottomBarSelected = currentScreen,
                    navController = navController
                )
            }
        },
        floatingActionButton = {
            currentScreen?.renderFloatingActionButton(arg, navigator, currentComposer, 0)
        },
    ) { paddingValues ->
        Box(
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The graph starts at initialScreen's route, and NavHostRoutes adds a destination
            // built from the screens list.
            NavHost(
                navController = navController,
                startDestination = initialScreen.getName()
            ) {
                // The screens and navigator are cast to Any? type arguments to match
                // NavHostRoutes's parameter types.
                NavHostRoutes(
                    screens as List<ScreenBase<Any?, Any?>>,
                    arg,
                    navigator as ScreenNavigator<Any?>, 0
                ).invoke(this)
            }
        }
    }
}

@Composable
fun <I, O> renderNavigationBar(
    screens: List<ScreenBase<I, O>>,
    bottomBarSelected: ScreenBase<I, O>?,
    navController: NavHostController
) {
    NavigationBar {
        // NavigationBarContent receives the screens, the selected screen (which may be null) and
        // the controller inside the NavigationBar's row scope.
        NavigationBarContent(
            screens as List<ScreenBase<Any?, Any?>>,
            bottomBarSelected as ScreenBase<Any?, Any?>?,
            navController
        ).invoke(this, currentComposer, 0)
    }

}
