/*
 * Stateless bean serving city lookups through an injected entity manager.
 */
package issue1081;

import java.io.Serializable;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class FacadeBean implements Facade, Serializable {
    
    @PersistenceContext
    private EntityManager em;

    public City getCity(int id) {
        // Returns null when no city has this id.
        return em.find(City.class, id);
    }
    
}
