/*
 * Gives each camera feature bit (1, 2, 4 and 16) a localized name and a tip in two maps with the
 * same keys, so a bit can look up both; 16 is the auto zoom bit that
 * ImageSourceSettings.setOptions reads. The labels are loaded through MyApplication.instance when
 * this class is first used.
 */
package app.scan.settings;

import com.talreren.demo.MyApplication;
import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

import java.util.Map;

import collections.CollectionUtils;
import core.FormatLabel;

public abstract class KindFilter {
    public static final Map featureNames = CollectionUtils.mapOf(
            new FormatLabel(1L, MyApplication.instance.getString(R.string.frame_filter)),
            new FormatLabel(4L, MyApplication.instance.getString(R.string.enhanced_focus)),
            new FormatLabel(2L, MyApplication.instance.getString(R.string.sensor_control)),
            new FormatLabel(16L, MyApplication.instance.getString(R.string.auto_zoom))
    );
    /**
     * Its keys must stay in step with featureNames, or a feature would show a name with no tip.
     */
    public static final Map featureTips = CollectionUtils.mapOf(
            new FormatLabel(1L, MyApplication.instance.getString(R.string.frame_filter_tip)),
            new FormatLabel(4L, MyApplication.instance.getString(R.string.enhanced_focus_tip)),
            new FormatLabel(2L, MyApplication.instance.getString(R.string.sensor_control_tip)),
            new FormatLabel(16L, MyApplication.instance.getString(R.string.auto_zoom_tip))
    );
}
