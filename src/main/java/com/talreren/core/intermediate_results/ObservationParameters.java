/*
 * Keeps the observed unit types as a bit mask, starting from IRUT_ALL.
 */
package com.talreren.core.intermediate_results;

/**
 * Which intermediate result unit types a receiver observes.
 */
public class ObservationParameters {
    private long observedResultUnitTypes = EnumIntermediateResultUnitType.IRUT_ALL;

    public ObservationParameters() {
    }

    public long getObservedResultUnitTypes() {
        return observedResultUnitTypes;
    }

    public void setObservedResultUnitTypes(long types) {
        observedResultUnitTypes = types;
    }

    /**
     * True when any bit is shared: with the mask set to 6, type 2 gives true and type 1 gives
     * false.
     */
    public boolean isResultUnitTypeObserved(long type) {
        return (observedResultUnitTypes & type) != 0;
    }
}
