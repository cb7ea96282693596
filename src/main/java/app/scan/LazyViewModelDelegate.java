/*
 * Supplies a view-model factory on demand: invoke() forwards to getViewModelFactory(), which calls
 * owner.L().a() afresh on every call, so nothing is cached here. Every index value, including any
 * outside 0 to 5, takes the same path.
 */
package app.scan;

import androidx.fragment.app.z_2;
import common.LambdaBase;
import functions.ProviderFunction;
import viewmodel.ViewModelFactory;

public final class LazyViewModelDelegate extends LambdaBase implements ProviderFunction {
    public final int index;
    public final z_2 owner;

  public LazyViewModelDelegate(z_2 owner, int i_3) {
    super(0);
     this.index = i_3;
     this.owner = owner;
 }

    @Override
    public final Object invoke() {
    switch (this.index) {
        case 0: return getViewModelFactory();
        case 1: return getViewModelFactory();
        case 2: return getViewModelFactory();
        case 3: return getViewModelFactory();
        case 4: return getViewModelFactory();
        case 5: return getViewModelFactory();
        default: return getViewModelFactory();
    }
    }

  public final ViewModelFactory getViewModelFactory() {
    // Both fields are read per call, so the result follows the owner's state when invoked, not at
    // construction.
    int i = this.index;
    z_2 owner = this.owner;
    switch (i) {
      case 0: return owner.L().a();
      case 1: return owner.L().a();
      case 2: return owner.L().a();
      case 3: return owner.L().a();
      case 4: return owner.L().a();
      case 5: return owner.L().a();
      default: return owner.L().a();
    }
  }
}
