/*
 * A singleton factory function that builds a new AccountEntities instance each time it is invoked.
 */
package com.welrolix.nanoengine.bot

import botcore.AccountEntities

object AccountEntitiesFactory: ()-> AccountEntities {

    override fun invoke(): AccountEntities {
        return AccountEntities()
    }
}
