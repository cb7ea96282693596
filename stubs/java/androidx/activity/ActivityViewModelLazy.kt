// Stand-in for androidx.activity's viewModels() (activity-ktx AAR): a lazy view model of the
// activity's ViewModelStore, on the real ViewModelLazy of lifecycle-viewmodel.
package androidx.activity

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

inline fun <reified VM : ViewModel, A> A.viewModels(): Lazy<VM> where A : Activity, A : ViewModelStoreOwner =
    ViewModelLazy(VM::class, { viewModelStore }, { ViewModelProvider.NewInstanceFactory() })
