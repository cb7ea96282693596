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

    abstract fun title(): String

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    var binding: a_2? = null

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
        // binding is null after B, so later readers must handle null.
        binding = null
    }
}
