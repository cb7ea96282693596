package usecase;

import fragment.KindFilter;

/**
 * The scan use cases, under the name ScanActivity uses; the names are those of KindFilter.
 */
public class ScanUseCases extends KindFilter {
}
