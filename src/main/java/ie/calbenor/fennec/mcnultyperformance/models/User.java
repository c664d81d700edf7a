/*
 * Stored user row keyed by the id in the login answer, with its display name.
 */
package ie.calbenor.fennec.mcnultyperformance.models;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A user of the namespace
 */
@DatabaseTable
public class User {
    @DatabaseField(id = true)
    public String id;
    @DatabaseField
    public String name;
}
