// Stand-in for kotlin-reflect's internal ReportLevel under an invented name.
package javaannotations;

public enum ReportLevel {
    IGNORE,
    WARN,
    STRICT
}
