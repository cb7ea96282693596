// Stand-in for androidx.fragment.app.FragmentViewModelLazyKt.activityViewModels (fragment AAR):
// a view model of the fragment's activity, shared by all fragments of that activity, made by the
// real ViewModelLazy on first use.
package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

inline fun <reified VM : ViewModel> Fragment.activityViewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, { L().viewModelStore }, { L().defaultViewModelProviderFactory },
        { L().defaultViewModelCreationExtras })
