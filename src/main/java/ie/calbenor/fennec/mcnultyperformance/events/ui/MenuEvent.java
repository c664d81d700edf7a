package ie.calbenor.fennec.mcnultyperformance.events.ui;

/**
 * Event signalling a menu action
 */
public class MenuEvent {
}
