/*
 * Writes one camera frame to a numbered PNG in the screenshot folder. It then updates the capture
 * state it shares with ScreenshotZipListener through one-element arrays. After the write it sets
 * saved[0] to true, which lets the listener start the next save, and increments counter[0], which
 * the listener compares against its limit of eight.
 */
package app.scan;

import com.talreren.core.basic_structures.ImageData;
import com.talreren.demo.ui.main.scan.ScanFragment;
import com.talreren.utility.ImageManager;

import common.UnitResult;

import continuation.Continuation;

import coroutines.CoroutineScope;

import functions.SuspendFunction2;

import intrinsics.CoroutineSingletons;

import lambda.SuspendBlock;

import result.TaskUtils;

public final class SaveScreenshotCoroutine extends SuspendBlock implements SuspendFunction2 {
    public final ScanFragment fragment;
    public final ImageData data;
    public final String savePath;
    public final int[] counter;
    public final boolean[] saved;

    public SaveScreenshotCoroutine(ScanFragment fragment, ImageData data, String savePath,
            int[] counter, boolean[] saved, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.data = data;
        this.savePath = savePath;
        this.counter = counter;
        this.saved = saved;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SaveScreenshotCoroutine(fragment, data, savePath, counter, saved, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveScreenshotCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(object);
        // The ImageManager is taken from the fragment's lazyBinder and cast from its stored value.
        ImageManager imageManager = (ImageManager) this.fragment.lazyBinder.getValue();
        int[] counter = this.counter;
        // Files are numbered from one: with counter[0] at 0 the path ends in /ScreenShot1.png, and
        // at 7 it ends in /ScreenShot8.png.
        String path = this.savePath + "/ScreenShot" + (counter[0] + 1) + ".png";
        imageManager.saveToFile(this.data, path, true);
        // If saveToFile throws, neither saved nor counter changes, so the listener starts no
        // further saves and the count never reaches eight.
        this.saved[0] = true;
        counter[0]++;
        return UnitResult.INSTANCE;
    }
}
