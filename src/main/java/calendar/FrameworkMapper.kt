// Maps calendar events to and from the rows of the device's calendar provider.
package calendar

interface FrameworkMapper
