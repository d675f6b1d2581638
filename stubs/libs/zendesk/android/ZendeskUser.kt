// Stand-in for the Zendesk SDK (zendesk.android) ZendeskUser: the user a JWT logged in.
package zendesk.android

data class ZendeskUser(val id: String, val externalId: String?)
