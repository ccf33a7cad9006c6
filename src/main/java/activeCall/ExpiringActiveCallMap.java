/*
 * Keeps one process-wide map from a String key to a list of ActiveCallDTO, in which each entry
 * expires a fixed two minutes after it is put. The first getInstance call creates the single
 * instance, and that instance's constructor fills the static map.
 */
package activeCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.map.PassiveExpiringMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExpiringActiveCallMap {

    /**
     * Stays null until getInstance has run once, so code that reads this public field directly
     * must call getInstance first.
     */
    public static PassiveExpiringMap<String,ArrayList<ActiveCallDTO>> expiringMap ;
    private static ExpiringActiveCallMap expMap;
    Logger logger = LoggerFactory.getLogger(ExpiringActiveCallMap.class);

    private ExpiringActiveCallMap(){
        logger.info("ExpiringMap");
        long timeToLive =  2;
        // Puts a constant time to live on each entry. PassiveExpiringMap removes an entry once two
        // minutes have passed since its put, when the map is next accessed.
        final PassiveExpiringMap.ConstantTimeToLiveExpirationPolicy<String,ArrayList<ActiveCallDTO>> expirationPolicy = new PassiveExpiringMap.ConstantTimeToLiveExpirationPolicy(timeToLive, TimeUnit.MINUTES);
        expiringMap = new PassiveExpiringMap<String,ArrayList<ActiveCallDTO>>(expirationPolicy, new HashMap<String,ArrayList<ActiveCallDTO>>());
    }

    public PassiveExpiringMap<String,ArrayList<ActiveCallDTO>> getMap(){
        return expiringMap;
    }

    /**
     * Creates the instance lazily on the first call; every later call returns that same object.
     */
    public static ExpiringActiveCallMap getInstance(){
        if (expMap == null)
            expMap= new ExpiringActiveCallMap();

        return expMap;
    }


}
