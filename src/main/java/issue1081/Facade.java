/*
 * Remote EJB view for looking up a city by id.
 */
package issue1081;

import javax.ejb.Remote;

@Remote
public interface Facade {
    
    City getCity(int id);
    
}
