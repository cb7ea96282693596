package com.talreren.core.intermediate_results;

/**
 * Where an intermediate result unit comes from: its target ROI, task and section.
 */
public class IntermediateResultExtraInfo {
    public String targetROIDefName;
    public String taskName;
    public boolean isSectionLevelResult;
    public int sectionType;

    public IntermediateResultExtraInfo() {
    }

    public IntermediateResultExtraInfo(String targetROIDefName, String taskName, boolean isSectionLevelResult, int sectionType) {
        this.targetROIDefName = targetROIDefName;
        this.taskName = taskName;
        this.isSectionLevelResult = isSectionLevelResult;
        this.sectionType = sectionType;
    }
}
