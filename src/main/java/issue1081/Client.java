/*
 * Resolves a remote facade through JNDI, then prints each argument's city as its id and name.
 */
package issue1081;

import javax.naming.Context;
import javax.naming.InitialContext;

public class Client {

    public static void main(String[] args) throws Exception {
        Context context = new InitialContext(System.getProperties());
        Facade facade = (Facade) context.lookup("FacadeBeanRemote");
        for (String arg : args) {
            City city = facade.getCity(Integer.parseInt(arg));
            // A null city prints the raw argument instead of an id.
            System.out.println(city == null ? arg + ": no such city" : city.getId() + ": " + city.getName());
        }
    }
}
