// What the merged class app.chat.flow.BitSetBody holds as its kind 3 (oj.a_2): no member of it is read.
package oj

interface a_2
