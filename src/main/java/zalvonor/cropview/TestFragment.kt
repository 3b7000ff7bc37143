/*
 * A Fragment that builds its view hierarchy from R.layout.test_fragment and exposes a load method
 * that takes a view and a Viewport.
 */
package zalvonor.cropview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import zalvonor.cropview.models.Viewport

class TestFragment: Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing container still lets layout params resolve.
        return inflater.inflate(R.layout.test_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { }

    fun load(view: View, viewport: Viewport) {
    }
}
