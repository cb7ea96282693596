package viewmodel;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.Gson;

import java.io.File;

import android.app.Activity;

import cache.SettingsCache;

/**
 * Kind 0 (ScanActivity): a settings group that changes is written back to the use case's settings
 * cache, under the same key and folder the activity reads it from.
 */
public final class ScanListener extends Observable.OnPropertyChangedCallback {
    public final int kind;
    public final Object owner;

    public ScanListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        Activity activity = (Activity) owner;
        SettingsViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(SettingsViewModel.class);
        File dir = new File(activity.getCacheDir(), ("Talreren_" + viewModel.getCurrentScanUseCase()).replace(" ", ""));
        SettingsCache.getInstance(dir).put(sender.getClass().getSimpleName(), new Gson().toJson(sender));
    }
}
