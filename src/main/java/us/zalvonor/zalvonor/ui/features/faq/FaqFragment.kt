/*
 * Displays the FAQ list in an Epoxy recycler view whose contents come from FaqPresenter. The
 * fragment injects its dependencies on attach and registers itself with the presenter once the
 * view exists. It owns the GenericListController that the presenter fills with rows.
 */
package us.zalvonor.zalvonor.ui.features.faq

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import obfuscated.BaseFragment
import obfuscated.Injector
import obfuscated.Presenter
import us.zalvonor.zalvonor.R

class FaqFragment : BaseFragment() {
    lateinit var presenter: FaqPresenter
    /**
     * Created along with the fragment, so the controller exists as soon as the presenter holds the
     * fragment reference.
     */
    val listController = GenericListController()

    override fun getScreenName(): String {
        return "faq"
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter is set before the rest of the
        // lifecycle reads it.
        Injector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.base_recycler_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.fragment = this

        // The adapter belongs to the controller, and each setData call on the controller rebuilds
        // the rows shown here.
        view.findViewById<EpoxyRecyclerView>(R.id.recyclerView)
                .setAdapter(listController.adapter)

    }

    override fun getBasePresenter(): Presenter {
        return presenter
    }
}
