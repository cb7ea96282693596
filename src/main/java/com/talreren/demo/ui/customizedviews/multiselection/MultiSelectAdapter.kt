package com.talreren.demo.ui.customizedviews.multiselection

/** The adapter of a MultiSelectView under the name its callers use. */
typealias MultiSelectAdapter = app.switches.SwitchListAdapter
