/* Stand-in for LitePal's model base class (not served here): save() inserts the row through LitePal,
 * delete() removes that one row by its id. */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    private long baseObjId;

    public boolean save() {
        baseObjId = LitePal.database(getClass()).insert(getClass().getSimpleName(), null, LitePal.values(this));
        return baseObjId != -1;
    }

    public int delete() {
        return LitePal.deleteAll(getClass(), "id = ?", String.valueOf(baseObjId));
    }

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }
}
