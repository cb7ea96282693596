/* Stand-in for LitePal's model base class (not served here): save() inserts the row through LitePal. */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        return LitePal.database(getClass()).insert(getClass().getSimpleName(), null, LitePal.values(this)) != -1;
    }
}
