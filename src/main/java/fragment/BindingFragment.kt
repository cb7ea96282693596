package fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import f2.a_2

/**
 * A fragment that holds a view binding.
 * It also has a title in toolbar
 */
abstract class BindingFragment<out T : a_2> : Fragment() {

    open fun title(): String? = screenName() ?: getTitleText() ?: getTitle() ?: useCaseTitle()

    open fun screenName(): String? = null

    open fun getTitleText(): String? = null

    open fun getTitle(): String? = null

    open fun useCaseTitle(): String? = null

    open fun onViewCreated(view: View) {}

    override fun I(view: View) {
        onViewCreated(view)
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    @JvmField
    var binding: @UnsafeVariance T = noBinding()

    final override fun A(inflater: LayoutInflater, container: ViewGroup?): View {
        (L() as AppCompatActivity).o()?.let {
            it.u0(title())
        }
        return createBinding(inflater, container).also {
            binding = it
        }.a()
    }

    override fun B() {
        super.B()
        // binding holds null again after B, though its type does not say so: read it only between A and B.
        binding = noBinding()
    }
}

/** No binding: the field holds null (before onCreateView and after onDestroyView). */
@Suppress("UNCHECKED_CAST")
private fun <R> noBinding(): R = null as R
