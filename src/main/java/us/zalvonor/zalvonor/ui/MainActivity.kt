/*
 * Sets up the main screen's navigation. onCreate injects dependencies from the Application before
 * the base onCreate runs, inflates activity_main, wires the toolbar and drawer, and registers a
 * NavigationListener whose only top-level destination is the graph's start. Activity results that
 * carry an Intent are pushed onto the injected ActivityResultBus. Up pops the back stack; when one
 * entry is left, it instead starts a rebuilt task stack, from a parent graph or from deep-link ids
 * in the launching intent, and finishes this activity. Menu items navigate to the destination with
 * the same id. onCreate must run before onSupportNavigateUp, because it assigns
 * appBarConfiguration.
 */
package us.zalvonor.zalvonor.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import obfuscated.ActivityDestination
import obfuscated.ActivityResultBus
import obfuscated.AndroidInjector
import obfuscated.AppBarConfiguration
import obfuscated.BaseActivity
import obfuscated.ChallengeConfig
import obfuscated.Checks
import obfuscated.DeepLinkNode
import obfuscated.DrawerLayoutProvider
import obfuscated.FrameDetailsHolder
import obfuscated.HasAndroidInjector
import obfuscated.IntArrayUtils
import obfuscated.IntentBundles
import obfuscated.ListUtils
import obfuscated.Marker
import obfuscated.NavBackStackEntry
import obfuscated.NavController
import obfuscated.NavControllerState
import obfuscated.NavDeepLinkRequest
import obfuscated.NavDestination
import obfuscated.NavDestinationUtils
import obfuscated.NavGraph
import obfuscated.NavGraphs
import obfuscated.NavOptions
import obfuscated.NavigationExtensions
import obfuscated.NavigationListener
import obfuscated.NavigationProvider
import obfuscated.PairBuilder
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.ActivityResultModel

class MainActivity : BaseActivity(), Marker, DrawerLayoutProvider, NavigationProvider, HasAndroidInjector {
  //region Variables
  var drawerLayout: DrawerLayout? = null
  /**
   * Both views are looked up from activity_main in onCreate and stay null until then.
   */
  var toolbar: Toolbar? = null
  /**
   * Assigned once in onCreate and read by onSupportNavigateUp; reading a lateinit property before
   * it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var appBarConfiguration: AppBarConfiguration
  //endregion

  @Inject lateinit var activityResultBus: ActivityResultBus
  /**
   * Filled by appInjector.inject(this) in injectAndCreate, as activityResultBus is, and handed out
   * by androidInjector(), so it can be used only once onCreate has started.
   */
  @Inject
  lateinit var injector: AndroidInjector

  override fun androidInjector() = this.injector

  //region Methods
  fun injectAndCreate(bundle: Bundle?) {
    // Injection comes before super.onCreate so that injected fields exist while the base class
    // sets up. An Application that does not implement HasAndroidInjector fails at once with a
    // RuntimeException that names both classes.
    val app = application
    if (app !is HasAndroidInjector) {
      throw RuntimeException(
        "${app.javaClass.canonicalName} does not implement ${HasAndroidInjector::class.java.canonicalName}"
      )
    }
    val appInjector = app.androidInjector()
    Checks.checkNotNull(appInjector, "%s.androidInjector() returned null", app.javaClass)
    appInjector.inject(this)
    super.onCreate(bundle)
  }

  /**
   * Results with a null Intent are never published, so bus subscribers only see models that carry
   * data; the base implementation still runs for every result.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (data != null) {
      val model = ActivityResultModel(requestCode, resultCode, data)
      activityResultBus.subject.onNext(model)
    }
  }

  override fun onCreate(bundle: Bundle?) {
    // injectAndCreate also calls super.onCreate, so the base onCreate runs once, before the
    // content view is set.
    injectAndCreate(bundle)
    setContentView(R.layout.activity_main)

    toolbar = findViewById(R.id.toolbar)
    drawerLayout = findViewById(R.id.drawer_layout)
    setSupportActionBar(toolbar)

    // The cast and host!! assume activity_main holds nav_host_fragment as a NavHostFragment; if it
    // does not, one of them throws.
    val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
    val navController = host!!.navController
    val graph = navController.impl.graph()
    val ids = hashSetOf(NavGraphs.findStartDestination(graph).impl.id)

    val configuration = AppBarConfiguration(ids)
    appBarConfiguration = configuration
    val navigationListener = NavigationListener(this, configuration)
    val impl = navController.impl
    impl.onDestinationChangedListeners.add(navigationListener)
    // Report the destination that is already showing to the new listener
    val backQueue = impl.backQueue
    // The last backQueue entry is the top of the stack. With an empty queue nothing is reported
    // here.
    if (!backQueue.isEmpty()) {
      val entry = backQueue.last() as NavBackStackEntry
      navigationListener.onDestinationChanged(impl.navController, entry.destination, entry.state.arguments())
    }
  }

  /**
   * Returns true when Up is handled here. A back stack of any size other than one is popped. A
   * single entry either relaunches into a parent graph, when the launching intent has no deep-link
   * ids, or rebuilds the deep-link stack minus its leaf. Every false outcome falls back to
   * super.onSupportNavigateUp().
   */
  override fun onSupportNavigateUp(): Boolean {
    val controller: NavController = NavigationExtensions.findNavController(this)
    val configuration: AppBarConfiguration = appBarConfiguration
    val impl = controller.impl
    impl.currentDestination()

    var result: Boolean

    result = if (controller.getBackStackSize() == 1) {
      val activity: Activity? = controller.activity
      val extras: Bundle? = activity?.intent?.extras
      // A missing extras Bundle counts the same as a missing deepLinkIds array.
      if (extras?.getIntArray("android-support-nav:controller:deepLinkIds") == null) {
        // Relaunch the first parent graph whose start destination is not the one being left
        val current = impl.currentDestination()!!
        var currentId: Int = current.impl.id
        var currentParent = current.parent
        var relaunched = false
        // Climbs until a graph's start destination differs from the id just left. Example: current
        // C in graph G, where G starts at S, relaunches G at once. If C were G's start, the check
        // moves to G's parent R and relaunches R only when R does not start at G. If every level
        // matches up to the root, the result is false.
        while (currentParent != null) {
          val parentImpl = currentParent.impl
          if (currentParent.graphImpl.startDestinationId != currentId) {
            kotlin.collections.a.d()
            val args = PairBuilder.bundleOf(*arrayOf<Pair<String, Any?>>())
            // This step runs only when the launching intent has a data URI. The intent goes into
            // args, and then arguments matched from that URI against the top graph are merged in,
            // together with the matched destination's defaults.
            if (activity != null && activity.intent != null && activity.intent.data != null) {
              val intent: Intent = activity.intent
              IntentBundles.putIntent(intent, args)
              val topGraph = impl.topGraph()
              val deepLinkIntent: Intent = activity.intent
              val match = topGraph.matchDeepLink(
                NavDeepLinkRequest(deepLinkIntent.data, deepLinkIntent.action, deepLinkIntent.type, 8),
                topGraph
              )
              if (match?.matchingArgs != null) {
                val defaultArgs: Bundle? = match.destination.addInDefaultArgs(match.matchingArgs)
                if (defaultArgs != null) {
                  args.putAll(defaultArgs)
                }
              }
            }
            // The new stack holds only the parent graph, and args travel on its intent as
            // deepLinkExtras.
            val controller2 = ChallengeConfig(controller)
            val destinations = controller2.destinations as ArrayList<Any?>
            destinations.clear()
            destinations.add(DeepLinkNode(parentImpl.id, null))
            if (controller2.graph as NavGraph? != null) {
              controller2.updateGraph()
            }
            (controller2.intent as Intent).putExtra("android-support-nav:controller:deepLinkExtras", args)
            controller2.createTaskStackBuilder().startActivities()
            activity?.finish()
            relaunched = true
            break
          }
          currentId = parentImpl.id
          currentParent = currentParent.parent
        }
        relaunched
      } else if (controller.hasDeepLink) {
        val intent: Intent = activity!!.intent
        val deepLinkExtras: Bundle = intent.extras!!
        val deepLinkIds: IntArray = deepLinkExtras.getIntArray("android-support-nav:controller:deepLinkIds")!!
        val deepLinkIdList = IntArrayUtils.toArrayList(deepLinkIds)
        val deepLinkArgs: ArrayList<Bundle>? =
          deepLinkExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs")
        // With fewer than two ids, dropping the leaf leaves no parent to go up to, so false is
        // returned.
        if (deepLinkIdList.size >= 2) {
          // Drop the leaf destination so the stack is rebuilt up to its parent
          var deepLinkIndex: Int = (ListUtils.removeLast(deepLinkIdList) as Number).toInt()
          if (deepLinkArgs != null) {
            ListUtils.removeLast(deepLinkArgs)
          }
          val graph = impl.graph()
          // If the dropped id names a nested graph, its start destination is what would be
          // showing, so that id is compared instead.
          val node = NavControllerState.findDestinationComprehensive(deepLinkIndex, graph, null, false)
          if (node is NavGraph) {
            deepLinkIndex = NavGraphs.findStartDestination(node).impl.id
          }
          val currentDestination = impl.currentDestination()

          // The stack is rebuilt only when the leaf is on screen. Example: ids [R, G, B] with B
          // current: B is dropped, it matches, and the new stack is built from R and G with the
          // launching intent's extras. Any other current destination gives false.
          if (currentDestination != null && deepLinkIndex == currentDestination.impl.id) {
            val controller2 = ChallengeConfig(controller)
            kotlin.collections.a.d()
            val args = PairBuilder.bundleOf(*arrayOf<Pair<String, Any?>>())
            IntentBundles.putIntent(intent, args)
            val extrasBundle: Bundle? = deepLinkExtras.getBundle("android-support-nav:controller:deepLinkExtras")
            if (extrasBundle != null) {
              args.putAll(extrasBundle)
            }
            (controller2.intent as Intent).putExtra("android-support-nav:controller:deepLinkExtras", args)

            // deepLinkArgs lost its last element along with the ids, so nodeIndex pairs each
            // remaining id with its own Bundle. With no args list, every node gets null.
            deepLinkIdList.forEachIndexed { nodeIndex, item ->
              val arguments: Bundle? = if (deepLinkArgs != null) deepLinkArgs[nodeIndex] else null
              (controller2.destinations as ArrayList<Any?>).add(DeepLinkNode((item as Number).toInt(), arguments))
              if (controller2.graph as NavGraph? != null) {
                controller2.updateGraph()
              }
            }
            controller2.createTaskStackBuilder().startActivities()
            activity.finish()
            true
          } else {
            false
          }
        } else {
          false
        }
      } else {
        false
      }
    } else {
      controller.popBackStack()
    }

    if (!result) {
      result = super.onSupportNavigateUp()
    }

    return result
  }

  /**
   * Reports the item as handled only if, after navigating, the item's id appears among
   * hierarchy(destination) of the new current destination; otherwise the base class decides.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val navController: NavController = NavigationExtensions.findNavController(this)
    val impl = navController.impl
    // Both !! throw if there is no current destination or it has no parent graph.
    val currentDestination = impl.currentDestination()!!
    val parent = currentDestination.parent!!
    var handled = false
    val enterAnim: Int
    val exitAnim: Int
    val popEnterAnim: Int
    val popExitAnim: Int

    // The item id is looked up in the parent graph only to choose animations: an
    // ActivityDestination gets R.anim resources, and anything else gets R.animator ones.
    if (parent.graphImpl.findNode(item.itemId) is ActivityDestination) {
      enterAnim = R.anim.nav_default_enter_anim
      exitAnim = R.anim.nav_default_exit_anim
      popEnterAnim = R.anim.nav_default_pop_enter_anim
      popExitAnim = R.anim.nav_default_pop_exit_anim
    } else {
      enterAnim = R.animator.nav_default_enter_anim
      exitAnim = R.animator.nav_default_exit_anim
      popEnterAnim = R.animator.nav_default_pop_enter_anim
      popExitAnim = R.animator.nav_default_pop_exit_anim
    }

    // Items outside the secondary category pop up to the start destination and save its state
    val popUpToId: Int
    val saveState: Boolean
    // Example: an order with the CATEGORY_SECONDARY bit set gives popUpToId -1 and saveState
    // false.
    if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
      popUpToId = NavGraphs.findStartDestination(impl.graph()).impl.id
      saveState = true
    } else {
      popUpToId = -1
      saveState = false
    }
    val defaultOptions = NavOptions(
      true, true, popUpToId, false, saveState,
      enterAnim, exitAnim, popEnterAnim, popExitAnim
    )
    try {
      navController.navigate(item.itemId, null, defaultOptions)

      val destination: NavDestination? = impl.currentDestination()
      if (destination != null) {
        val itemId = item.itemId
        for (node in NavDestinationUtils.hierarchy(destination)) {
          if ((node as NavDestination).impl.id == itemId) {
            handled = true
            break
          }
        }
      }
    } catch (e: IllegalArgumentException) {
      // The catch handles navigate's IllegalArgumentException for an id that cannot be reached
      // from here. handled stays false, so super receives the item.
      val displayName: String = NavDestinationUtils.displayName(
        FrameDetailsHolder(navController.context, 11, false),
        item.itemId
      )
      Log.i(
        "NavigationUI",
        "Ignoring onNavDestinationSelected for MenuItem " + displayName +
          " as it cannot be found from the current destination " + impl.currentDestination(),
        e
      )
    }
    return handled || super.onOptionsItemSelected(item)
  }
  //endregion
}
