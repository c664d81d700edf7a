package ie.calbenor.fennec.mcnultyperformance.facades;

import com.google.gson.annotations.Expose;

/**
 * Facade holding an item id and the label shown for it.
 */
public class ItemFacade {
    @Expose
    public String id;
    @Expose
    public String label;
}
