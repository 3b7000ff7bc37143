/*
 * Sets up the main screen's navigation. onCreate injects dependencies from the Application before
 * the base onCreate runs, inflates activity_main, wires the toolbar and drawer, and sets up the
 * action bar with the navigation controller, with the graph's start as the only top-level
 * destination. Activity results that
 * carry an Intent are pushed onto the injected ActivityResultBus. Up pops the back stack; when one
 * entry is left, it instead starts a rebuilt task stack, from a parent graph or from deep-link ids
 * in the launching intent, and finishes this activity. Menu items navigate to the destination with
 * the same id. onCreate must run before onSupportNavigateUp, because it assigns
 * appBarConfiguration.
 */
package us.zalvonor.zalvonor.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationView
import dagger.internal.Preconditions
import javax.inject.Inject
import obfuscated.ActivityResultBus
import obfuscated.AndroidInjector
import obfuscated.BaseActivity
import obfuscated.DrawerLayoutProvider
import obfuscated.HasAndroidInjector
import obfuscated.Marker
import obfuscated.NavigationProvider
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.ActivityResultModel
import us.zalvonor.zalvonor.ui.base.navdrawer.MenuItemDelegate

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

  /**
   * Filled by the injection as well; the drawer's options go to it.
   */
  @Inject lateinit var navDrawerDelegate: MenuItemDelegate

  override fun androidInjector() = this.injector

  override fun provideDrawerLayout(): DrawerLayout = drawerLayout!!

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
    Preconditions.checkNotNull(appInjector, "%s.androidInjector() returned null", app.javaClass)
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
    val ids = hashSetOf(navController.graph.startDestination)

    val configuration = AppBarConfiguration.Builder(ids).build()
    appBarConfiguration = configuration
    NavigationUI.setupActionBarWithNavController(this, navController, configuration)
    findViewById<NavigationView>(R.id.drawer_navigation).setNavigationItemSelectedListener { item ->
      navDrawerDelegate.onDrawerOptionSelected(item.itemId, navController)
      true
    }
  }

  /**
   * Returns true when Up is handled here. A back stack of any size other than one is popped. A
   * single entry either relaunches into a parent graph, when the launching intent has no deep-link
   * ids, or rebuilds the deep-link stack minus its leaf. Every false outcome falls back to
   * super.onSupportNavigateUp().
   */
  override fun onSupportNavigateUp(): Boolean {
    val controller = Navigation.findNavController(this, R.id.nav_host_fragment)
    return NavigationUI.navigateUp(controller, appBarConfiguration) || super.onSupportNavigateUp()
  }

  /**
   * Reports the item as handled only if, after navigating, the item's id appears among
   * hierarchy(destination) of the new current destination; otherwise the base class decides.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
    return NavigationUI.onNavDestinationSelected(item, navController) || super.onOptionsItemSelected(item)
  }
  //endregion
}
