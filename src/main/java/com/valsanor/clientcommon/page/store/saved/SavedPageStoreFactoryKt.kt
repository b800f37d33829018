package com.valsanor.clientcommon.page.store.saved
