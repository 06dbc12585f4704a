package chatapi

/** The chat client as the chat use cases see it. */
interface ChatClientGateway
