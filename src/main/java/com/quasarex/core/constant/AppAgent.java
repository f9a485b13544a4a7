/*
 * Client platforms, each with a display name and an integer code from 0 to 3 that getType returns.
 */
package com.quasarex.core.constant;

public enum AppAgent {

    Android("Android",0),
    IOS("iOS",1),
    PC("PC",2),
    Mobile("Mobile",3);

    private String agentName;
    private int agentType;

    AppAgent(String agentName,int agentType){
        this.agentName = agentName;
        this.agentType = agentType;
    }

    /**
     * Resolves a stored code by explicit comparison rather than by ordinal; 2 gives PC, and any
     * value outside 0 to 3 returns null, so callers must handle a missing agent.
     */
    public static AppAgent findByType(int type){
        if(type == 0){
            return AppAgent.Android;
        }
        else if(type == 1){
            return AppAgent.IOS;
        }
        else if(type == 2){
            return AppAgent.PC;
        }
        else if(type == 3){
            return AppAgent.Mobile;
        }
        return null;
    }

    public int getType() {
        return agentType;
    }

    public String getAgentName() {
        return agentName;
    }
}
