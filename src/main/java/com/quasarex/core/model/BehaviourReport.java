/*
 * Holds counts keyed by behaviour name; the same map reference is stored and returned, so changes
 * made through either side are shared.
 */
package com.quasarex.core.model;

import java.util.Map;

public class BehaviourReport {
    private Map<String, Integer> behaviourCountMap;

    public Map<String, Integer> getBehaviourCountMap() {
        return behaviourCountMap;
    }

    public void setBehaviourCountMap(Map<String, Integer> behaviourCountMap) {
        this.behaviourCountMap = behaviourCountMap;
    }
}
