package ie.calbenor.fennec.mcnultyperformance.facades;

/**
 * Facade holding the namespace and credentials of a user
 */
public class UserData {
    public String namespace;
    public String password;
    public String login;
}
