/*
 * Stored branch row keyed by its string id, with the name shown in lists.
 */
package ie.calbenor.fennec.mcnultyperformance.models;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A branch of the namespace
 */
@DatabaseTable
public class Branch {
    @DatabaseField(id = true)
    public String id;
    @DatabaseField
    public String name;
}
