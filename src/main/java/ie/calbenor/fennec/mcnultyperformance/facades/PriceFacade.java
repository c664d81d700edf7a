package ie.calbenor.fennec.mcnultyperformance.facades;

import com.google.gson.annotations.Expose;

/**
 * Facade that holds a price
 */
public class PriceFacade {
    /**
     * A missing price deserializes to 0.0, because a double cannot be null.
     */
    @Expose
    public double price;
}
