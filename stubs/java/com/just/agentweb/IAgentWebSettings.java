// Stand-in for AgentWeb: settings applied to the WebView once it exists.
package com.just.agentweb;

public interface IAgentWebSettings {
    void bindAgentWeb(AgentWeb agentWeb);
}
